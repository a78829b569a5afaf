/*
 * Answers a yes/no check from the ElytraCooldown flag in the entity's player-variables capability.
 */
package net.allatix.moreelytras.procedures;

import net.minecraft.world.entity.Entity;
import net.allatix.moreelytras.network.MoreElytrasModVariables;

public class AbilityReadyDisplayProcedure {
	/**
	 * The inverse of AbilityCooldownDisplayProcedure: true while ElytraCooldown is not set.
	 */
	public static boolean execute(Entity entity) {
		// A null entity gives false here as well as in the cooldown check, so for null the two
		// checks are not exact opposites.
		if (entity == null)
			return false;
		if (!(entity.getCapability(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MoreElytrasModVariables.PlayerVariables())).ElytraCooldown) {
			return true;
		}
		return false;
	}
}
