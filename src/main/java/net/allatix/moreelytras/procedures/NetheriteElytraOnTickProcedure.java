/*
 * Runs per call with an entity and its elytra stack. It keeps the stack's m_41773_ value at or
 * below m_41776_() - 2 and ends a player's glide at that limit. While the entity glides with
 * SpeedCooldown clear, it sets and syncs the flag and queues a task 20 ticks later that clears it.
 * That task scales horizontal velocity by 1.25 if the entity is still gliding.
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

public class NetheriteElytraOnTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Keep the elytra from breaking and stop gliding once it is nearly worn out
		if (itemstack.m_41773_() >= itemstack.m_41776_() - 2) {
			itemstack.m_41721_(itemstack.m_41776_() - 2);
			if (entity instanceof Player _player && _player.m_21255_())
				_player.m_36321_();
		}
		if (entity instanceof LivingEntity _livingEntity && (_livingEntity.m_21255_()
				&& (!(entity.getCapability(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MoreElytrasModVariables.PlayerVariables())).SpeedCooldown))) {
			// Without the capability, ifPresent does nothing and the check above keeps seeing a
			// default flag, so no cooldown is recorded.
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
					// With a factor of 1.25, horizontal components 0.8 and 0.4 become 1.0 and 0.5,
					// while the middle component stays as read.
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 1.25, entity.m_20184_().m_7098_(),
							entity.m_20184_().m_7094_() * 1.25));
				}
			});
		}
	}
}
