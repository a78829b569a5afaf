// Stand-in for Minecraft 1.20.1's Vec3.
package net.minecraft.world.phys;

public record Vec3(double f_82479_, double f_82480_, double f_82481_) {
	public double m_7096_() {
		return f_82479_;
	}

	public double m_7098_() {
		return f_82480_;
	}

	public double m_7094_() {
		return f_82481_;
	}
}
