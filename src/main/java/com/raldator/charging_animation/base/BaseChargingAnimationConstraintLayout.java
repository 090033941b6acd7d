/*
 * Base for ConstraintLayout views: the constructor inflates the subclass's getLayout() resource
 * into this view, then binds ButterKnife fields. getLayout() therefore runs before subclass field
 * initializers and must not depend on them.
 */
package com.raldator.charging_animation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

public abstract class BaseChargingAnimationConstraintLayout extends ConstraintLayout {
    @LayoutRes
    public abstract int getLayout();

    public BaseChargingAnimationConstraintLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }
}
