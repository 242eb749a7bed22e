// Stand-in for the server API: a board of objectives; it prints its sidebar.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
	List<Objective> objectives = new ArrayList<>();
	public Objective registerNewObjective(String name, String criteria){
		Objective o = new Objective();
		objectives.add(o);
		return o;
	}
	public String toString(){
		String shown = "";
		for(Objective o : objectives){
			if(o.slot == DisplaySlot.SIDEBAR){
				shown += o;
			}
		}
		return shown;
	}
}
