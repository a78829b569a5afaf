/*
 * Runs per call with an entity and its elytra stack. It holds the stack's m_41773_ value at
 * m_41776_() - 2 and ends a player's glide at that limit. While the entity glides with
 * SpeedCooldown clear, it sets and syncs the flag and queues a task 20 ticks later that clears it.
 * That task then multiplies horizontal velocity by 1.1 if the entity still glides.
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

public class GoldenElytraOnTickProcedure {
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
			// Setting the flag before queueing makes later calls inside the 20-tick window fail
			// the check above and skip scheduling.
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
				// Gliding is checked again after the delay; the flag is cleared before this check,
				// so a landed entity can still trigger a fresh boost once it glides again.
				if (entity instanceof LivingEntity _livingEntityNow && _livingEntityNow.m_21255_()) {
					// For example, horizontal components 0.5 and 0.4 become 0.55 and 0.44, while
					// the middle component is kept.
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 1.1, entity.m_20184_().m_7098_(),
							entity.m_20184_().m_7094_() * 1.1));
				}
			});
		}
	}
}
