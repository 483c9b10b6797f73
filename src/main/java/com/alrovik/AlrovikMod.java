/*
 * Registers a picker key binding under its own controls category, then hooks two callbacks: each
 * client tick passes the key's held state to ColorPickerState, and each HUD render draws the
 * picker panel. While no player exists or a screen is open, the tick handler skips the key and
 * only tells an active picker the key is up.
 */
package com.alrovik;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class AlrovikMod implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        COLOR_PICKER_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.alrovik.color_picker",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                ALROVIK_CATEGORY
        ));

        // Register client tick handler to detect key hold state
        ClientTickEvents.END_CLIENT_TICK.register(AlrovikMod::onClientTick);

        // Register HUD renderer
        HudRenderCallback.EVENT.register((context, tickCounter) -> AlrovikHud.render(context));
    }

    private static void onClientTick(class_310 client) {
        if (client.field_1724 == null || client.field_1755 != null) {
            // Cancel picker if a screen is open or player disappeared
            if (ColorPickerState.isActive()) {
                // Passing false takes the same release path as letting go of the key.
                ColorPickerState.update(client, false);
            }
            return;
        }

        // Polled every tick, so releasing the key is noticed on the next tick.
        boolean keyHeld = COLOR_PICKER_KEY.method_1434();
        ColorPickerState.update(client, keyHeld);
    }


    public static final String MOD_ID = "alrovik";

    /**
     * Assigned in onInitializeClient; onClientTick dereferences it, so that method must run before
     * any tick.
     */
    public static class_304 COLOR_PICKER_KEY;

    // Category shown in Controls screen
    public static final class_304.class_11900 ALROVIK_CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, "alrovik"));
}
