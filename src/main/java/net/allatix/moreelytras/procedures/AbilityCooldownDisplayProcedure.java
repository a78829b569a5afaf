/*
 * Reports whether the entity's ElytraCooldown flag is set, and gives false for a null entity.
 */
package net.allatix.moreelytras.procedures;

import net.minecraft.world.entity.Entity;
import net.allatix.moreelytras.network.MoreElytrasModVariables;

public class AbilityCooldownDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// If the capability is absent, orElse supplies a fresh PlayerVariables, so the answer
		// falls back to that object's default flag.
		if ((entity.getCapability(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MoreElytrasModVariables.PlayerVariables())).ElytraCooldown) {
			return true;
		}
		return false;
	}
}
