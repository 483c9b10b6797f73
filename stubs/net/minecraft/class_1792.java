// Stand-in for Minecraft's Item: one instance per registered id (see class_7923).
package net.minecraft;

public class class_1792 {
}
