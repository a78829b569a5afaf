// Stand-in for Minecraft 1.20.1's BlockHitResult: named only in a block's use.
package net.minecraft.world.phys;

public class BlockHitResult {
}
