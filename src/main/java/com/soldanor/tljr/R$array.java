package com.soldanor.tljr;

/**
 * Array resources use type byte 0x07. This single entry sits at index 0, which is 2131165184 in
 * decimal.
 */
public final class R$array {
    public static final int banner_array = 0x7f070000;
}
