// Stand-in for Minecraft's MinecraftClient: the one client, with its player, window, open screen,
// text renderer and mouse.
package net.minecraft;

public final class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_312 mouse = new class_312(this);
    private final class_1041 window;

    public class_310(class_1041 window, class_746 player) {
        this.window = window;
        field_1724 = player;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }
}
