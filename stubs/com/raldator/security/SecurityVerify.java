package com.raldator.security;

/**
 * Stand-in for the licence check of the modules' app keys (the real check is not available
 * here). It always refuses, so every screen shows its security notice.
 */
public class SecurityVerify {

    public static boolean securityPackageName(String packageName, String code) {
        return false;
    }
}
