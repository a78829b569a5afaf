/*
 * Creates the deferred block register for the more_elytras namespace and queues the elytra table
 * on it. The block is constructed only when that register fires, so ELYTRA_TABLE.get() works only
 * after that point.
 */
package net.allatix.moreelytras.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.allatix.moreelytras.block.ElytraTableBlock;

public class MoreElytrasModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "more_elytras");

	public static final RegistryObject<Block> ELYTRA_TABLE = MoreElytrasModBlocks.REGISTRY.register("elytra_table", () -> new ElytraTableBlock());
}
