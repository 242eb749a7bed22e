// Stand-in for the server API: an effect of a type for some ticks at a strength.
package org.bukkit.potion;

public class PotionEffect {
	PotionEffectType type;
	int duration, amplifier;
	public PotionEffect(PotionEffectType type, int duration, int amplifier){
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}
	public PotionEffectType getType(){
		return type;
	}
	public String toString(){
		return type + " " + amplifier + " for " + duration + " ticks";
	}
}
