// Stand-in for Minecraft's RenderTickCounter, handed to HUD callbacks; the mod does not read it.
package net.minecraft;

public class class_9779 {
}
