// Stand-in for the server API: a point in a world.
package org.bukkit;

public class Location {
	double x, y, z;
	public Location(double x, double y, double z){
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public String toString(){
		return x + "," + y + "," + z;
	}
}
