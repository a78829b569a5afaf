// Stand-in for Minecraft 1.20.1's PoseStack: the stand-in's drawing keeps no transforms.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
