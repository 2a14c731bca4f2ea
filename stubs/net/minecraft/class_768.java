// Stand-in for Minecraft's Rect2i.
package net.minecraft;

public record class_768(int x, int y, int width, int height) {
}
