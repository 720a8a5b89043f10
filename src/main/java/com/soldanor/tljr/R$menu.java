package com.soldanor.tljr;

/**
 * Menu IDs use type byte 0x0a, with entries 0 to 2. main here is 0x7f0a0002, not R$layout.main.
 */
public final class R$menu {
    public static final int candle = 0x7f0a0000;
    public static final int line = 0x7f0a0001;
    public static final int main = 0x7f0a0002;
}
