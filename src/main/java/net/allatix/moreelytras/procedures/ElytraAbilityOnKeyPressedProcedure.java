/*
 * Handles an ability trigger at position x, y, z. If the living entity is gliding with
 * ElytraCooldown clear, and its chest slot holds the TNT or the emerald elytra chestplate, it sets
 * and syncs ElytraCooldown. On a server level it then spawns an EntityType.f_20515_ entity at that
 * block position with a random rotation. Both item branches do the same work, and nothing in this
 * method clears ElytraCooldown, so the ability stays locked until other code resets the flag.
 */
package net.allatix.moreelytras.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.allatix.moreelytras.init.MoreElytrasModItems;
import net.allatix.moreelytras.network.MoreElytrasModVariables;

public class ElytraAbilityOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity && (_livingEntity.m_21255_()
				&& (!(entity.getCapability(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MoreElytrasModVariables.PlayerVariables())).ElytraCooldown))) {
			// These are two separate ifs, but the chest slot holds one item, so at most one branch
			// matches per call.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
					.m_41720_() == MoreElytrasModItems.TNT_ELYTRA_CHESTPLATE.get()) {
				entity.getCapability(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ElytraCooldown = true;
							capability.syncPlayerVariables(entity);
						});
				// Spawning happens only on a ServerLevel; on any other level the cooldown is still
				// set but nothing is spawned.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20515_.m_262496_(_level, BlockPos.m_274561_(x, y, z),
							MobSpawnType.MOB_SUMMONED);
					// The spawn call can give back null, in which case the rotation step is
					// skipped.
					if (entityToSpawn != null) {
						// The world's random float is multiplied by 360 before it is passed to
						// m_146922_; for example, 0.25 gives 90.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
					.m_41720_() == MoreElytrasModItems.EMERALD_ELYTRA_CHESTPLATE.get()) {
				entity.getCapability(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ElytraCooldown = true;
							capability.syncPlayerVariables(entity);
						});
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20515_.m_262496_(_level, BlockPos.m_274561_(x, y, z),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
			}
		}
	}
}
