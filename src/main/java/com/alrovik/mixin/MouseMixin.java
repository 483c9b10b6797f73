package com.alrovik.mixin;

import com.alrovik.ColorPickerState;

import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MouseMixin {

    /**
     * Intercept mouse-scroll events.
     * If the colour picker is active we consume the scroll so the hotbar
     * does not switch slots; instead we cycle through colours.
     */
    @Inject(method = "method_1598", at = @At("HEAD"), cancellable = true)
    private void alrovik$onMouseScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        // Scrolls pass through untouched while the picker is closed.
        if (!ColorPickerState.isActive()) return;

        // `vertical` > 0 = scroll up/away, < 0 = scroll down/toward player
        if (vertical == 0) return;

        // Only the sign counts, so each event moves exactly one colour whether the delta is 0.1 or
        // 3.0.
        ColorPickerState.scroll((int) Math.signum(vertical));
        // Cancelling at HEAD skips the whole handler, not only the hotbar switch.
        ci.cancel();   // prevent Minecraft from also switching the hotbar slot
    }
}
