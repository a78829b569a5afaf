// Stand-in for Minecraft 1.20.1's VertexConsumer: it takes whole cubes instead of vertices, so a run can count what was drawn.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
	void drawCube(ModelPart.Cube cube);
}
