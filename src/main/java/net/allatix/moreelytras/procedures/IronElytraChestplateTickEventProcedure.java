/*
 * Runs per call with an entity and its elytra stack. Once the stack's m_41773_ value reaches
 * m_41776_() - 2, it ends a player's glide and pins the value at that limit. While the entity
 * glides with SpeedCooldown clear, it sets and syncs the flag and queues a task 20 ticks later
 * that clears it. That task multiplies horizontal velocity by 1.05 if the entity is still gliding.
 */
package net.allatix.moreelytras.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.allatix.moreelytras.MoreElytrasMod;
import net.allatix.moreelytras.network.MoreElytrasModVariables;

public class IronElytraChestplateTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Stop gliding and keep the elytra from breaking once it is nearly worn out
		if (itemstack.m_41773_() >= itemstack.m_41776_() - 2) {
			if (entity instanceof Player _player && _player.m_21255_())
				_player.m_36321_();
			// For example, with m_41776_() at 100, any value of 98 or more is set back to 98.
			itemstack.m_41721_(itemstack.m_41776_() - 2);
		}
		if (entity instanceof LivingEntity _livingEntity && (_livingEntity.m_21255_()
				&& (!(entity.getCapability(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MoreElytrasModVariables.PlayerVariables())).SpeedCooldown))) {
			// The flag is synced right away so its state is shared before the delayed task runs.
			entity.getCapability(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.SpeedCooldown = true;
						capability.syncPlayerVariables(entity);
					});
			// After 20 ticks, clear the cooldown and boost horizontal speed if still gliding
			MoreElytrasMod.queueServerWork(20, () -> {
				entity.getCapability(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.SpeedCooldown = false;
							capability.syncPlayerVariables(entity);
						});
				if (entity instanceof LivingEntity _livingEntityNow && _livingEntityNow.m_21255_()) {
					// With a factor of 1.05, horizontal components 1.0 and 0.6 become 1.05 and
					// 0.63, and the middle component is unchanged.
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 1.05, entity.m_20184_().m_7098_(),
							entity.m_20184_().m_7094_() * 1.05));
				}
			});
		}
	}
}
