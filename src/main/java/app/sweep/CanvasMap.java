/*
 * Stores values per Node in a HashMap, and its accepts test is true only for Node keys.
 */
package app.sweep;

import app.util.Matcher;
import app.reflect.Node;
import java.util.HashMap;

class CanvasMap extends Matcher {
	private HashMap map;
	
	public CanvasMap() {
    	map= new HashMap();
	}
    
	public boolean accepts(Object key) {
		return (key instanceof Node);
	}
    
	/**
	 * Only put fills the map, and it takes just Node keys, so any other key yields null here.
	 */
	public Object get(Object key) {
		return map.get(key);
	}
    
	public void put(Node node, Object val) {
		map.put(node, val);
	}
}
