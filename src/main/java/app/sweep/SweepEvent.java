package app.sweep;

import app.reflect.Node2;
import app.reflect.SpanIterator;
import app.reflect.SpanList;

/**
 * Helper class used to store an event used by the plane sweep algorithm.
 */
class SweepEvent {

    /**
     * Opening event.
     */
    public static final byte OPEN=8;

    /**
     * Closing event.
     */
    public static final byte CLOSE=-8;

	/**
	 * Expected to be OPEN or CLOSE; toString prints CLOSE for any other value.
	 */
	private byte kind;
	private double position;
	/**
	 * The start of the segment defined by this sweep event.
	 */
    private double low;
	/**
	 * The end of the segment defined by this sweep event.
	 */
	private double high;
	/**
	 * Sole basis of equals and hashCode, so events with the same id are equal whatever their
	 * position.
	 */
	private long id;
	private Object data;
	
	/**
	 * The collection of elements added as openers. Initially empty. 
	 */
	public SpanList openers;
	
	/**
	 * The collection of elements added as closers. Initially empty. 
	 */
	public SpanList closers;
	
	public SweepEvent(double position, double low, double high, byte kind, long id) {
		this.position = position;
		this.low=low;
		this.high=high;
		this.kind = kind;
		this.id = id;
		
		// Both lists exist from construction and are never null.
		openers = new SpanList();
		closers = new SpanList();
	}
	
	public boolean equals(Object o) {
		if (o instanceof SweepEvent) {
			return ((SweepEvent)o).id == id;
	    }
		return false;
	}
	
	public int hashCode() {
		// Folds both halves of the 64-bit id, consistent with equals.
		return (int)(id ^ (id >>> 32));
	}
	
	/**
	 * Adds <code>se</code> to the collection of openers or closers.
	 * @param openers true to add to the openers, false to add to the closers.
	 * @param se the {@link SweepEvent} to add. 
	 */
	public void addEvent(boolean openers, SweepEvent se) {
		// Unlike addUnique, this adds no duplicate check.
		if (openers) this.openers.add(se);
		else closers.add(se);
	}
	
	/**
	 * Adds <code>n</code> to the collection of openers or closers.
	 * @param openers true to add to the openers, false to add to the closers.
	 * @param n the {@link Node2} to add. 
	 */
	public void addNode(boolean openers, Node2 n) {
		if (openers) this.openers.add(n);
		else closers.add(n);
	}
	
	/**
	 * Checks identity with a linear scan and adds n only if it is absent.
	 */
	private void addUnique(SpanList elements, Node2 n) {
		if (elements.isEmpty()) {
			elements.add(n);
		} 
		else {
			// ensure that it is *not* already contained
			boolean includes = false;
			for (SpanIterator iter = elements.iterator(); iter.hasNext() && !includes; iter.next()) {
				if (iter.current() == n) {
					includes = true;
				}
			}
			if (!includes) elements.add(n);
		}
	}
	
	/**
	 * Installs arbitrary data.
	 * @param data
	 */
	public void setData(Object data) {
		this.data = data;
	}
	
	public double getPosition() {
		return position;
	}
		
	public double getLow() {
		return low;
	}
	
	public double getHigh() {
		return high;
	}
	
	public byte getKind() {
		return kind;
	}
	
	public long getId() {
		return id;
	}
	
	public Object getData() {
		return data;
	}
	
	public String toString() {
		return ((kind==OPEN) ? "OPEN;" : "CLOSE;") + position + ";[" + 
			low+".."+high+"]" + ";#" + id;
	}
}
