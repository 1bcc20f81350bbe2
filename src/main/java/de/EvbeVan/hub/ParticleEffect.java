package de.EvbeVan.hub;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Particle effects the hub shows, each bound to the server's own particle.
 */
public enum ParticleEffect {

	FIREWORK_SPARK(Effect.FIREWORKS_SPARK);

	private final Effect effect;

	ParticleEffect(final Effect effect) {
		this.effect = effect;
	}

	/**
	 * Shows count particles of the effect at location, spread by the offsets and moving at speed,
	 * to every player in location's world.
	 */
	public static void sendToPlayer(final ParticleEffect effect, final Location location, final float offsetX, final float offsetY, final float offsetZ, final float speed, final int count) {
		// Only players in location's world see it, so location must have a world.
		for (final Player p : location.getWorld().getPlayers()) {
			// Sent to each player one at a time, so a player in another world sees nothing.
			p.spigot().playEffect(location, effect.effect, 0, 0, offsetX, offsetY, offsetZ, speed, count, 64);
		}
	}
}
