/*
 * Iterates graph elements in batches. hasNext creates the buffer lazily, and whenever the index
 * runs past its end it clears the buffer and lets the subclass's refill add the next batch, so a
 * buffer still empty after refill ends iteration. Subclasses fill the buffer through the add
 * helpers, where each flags bit selects one kind of element to append for a node or edge, in
 * forward or reversed order. Container.stop is read once per helper call, and when set it cuts a
 * loop short after its first element.
 */
package app.layout.ports;

import app.reflect.Node2;
import app.reflect.Source;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class GraphElementIterator implements Iterator {
	final GraphOwner graph;
	final int flags;
	ArrayList buffer;
	int index;

	protected GraphElementIterator(final GraphOwner graph, final int flags) {
		this.graph = graph;
		this.flags = flags;
	}

	public boolean hasNext() {
		if (null == buffer) {
			reset();
		}

		// On the first call the buffer is empty, so index 0 exceeds -1 and refill runs at once.
		if (index > buffer.size() - 1) {
			index = 0;
			buffer.clear();
			refill();
		}

		return !buffer.isEmpty();
	}

	public Object next() {
		if (hasNext()) {
			return buffer.get(index++);
		} else {
			throw new NoSuchElementException();
		}
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}

	void reset() {
		buffer = new ArrayList();
	}

	abstract void refill();

	/**
	 * With flags 6, for example, an edge appends itself, then its source, then its target; bits 8
	 * and 32 append the bends by cursor and by index.
	 */
	void addEdgeData(final Source edge) {
		final boolean stop = Container.stop;

		if (0 != (flags & 2)) {
			buffer.add(edge);
		}

		final EdgeDataAccess data = graph.edgeData(edge);

		if (0 != (flags & 4)) {
			buffer.add(data.getSource());
			buffer.add(data.getTarget());
		}

		if (0 != (flags & 8)) {
			final DataCursor bendIt = data.getBends();
			while (bendIt.hasMore()) {
				buffer.add(bendIt.current());
				bendIt.advance();

				// Returning here also skips the section for bit 32.
				if (stop) {
					return;
				}
			}
		}

		if (0 != (flags & 32)) {
			for (int i = 0, cnt = data.getBendCount(); i < cnt; ++i) {
				buffer.add(data.getBend(i));

				if (stop) {
					break;
				}
			}
		}
	}

	void addNodeData(final Node2 node) {
		final boolean stop = Container.stop;

		if (0 != (flags & 1)) {
			buffer.add(node);
		}

		final Container container = graph.containerOf(node);

		if (0 != (flags & 64)) {
			for (int i = 0, cnt = container.size(); i < cnt; ++i) {
				buffer.add(container.get(i));

				if (stop) {
					return;
				}
			}
		}

		if (0 != (flags & 16)) {
			for (int i = 0, cnt = container.count(); i < cnt; ++i) {
				buffer.add(container.at(i));

				if (stop) {
					break;
				}
			}
		}
	}

	/**
	 * Appends in the opposite order to addEdgeData: with flags 6 the order is target, source,
	 * edge.
	 */
	void addEdgeDataReversed(final Source edge) {
		final boolean stop = Container.stop;
		final EdgeDataAccess data = graph.edgeData(edge);

		// a set stop flag skips the remaining sections up to the edge itself
		edgeSection: {
			endpointSection: {
				if (0 != (flags & 32)) {
					for (int i = data.getBendCount(); i-- > 0;) {
						buffer.add(data.getBend(i));

						if (stop) {
							// Leaves out the cursor bends but still appends the endpoints and the
							// edge.
							break endpointSection;
						}
					}
				}

				if (0 != (flags & 8)) {
					final DataCursor bendIt = data.getBends();
					bendIt.toLast();
					while (bendIt.hasMore()) {
						buffer.add(bendIt.current());
						bendIt.retreat();

						if (stop) {
							break edgeSection;
						}
					}
				}
			}

			if (0 != (flags & 4)) {
				buffer.add(data.getTarget());
				buffer.add(data.getSource());
			}
		}

		if (0 != (flags & 2)) {
			buffer.add(edge);
		}
	}

	void addNodeDataReversed(final Node2 node) {
		final boolean stop = Container.stop;
		final Container container = graph.containerOf(node);

		// a set stop flag skips the remaining sections up to the node itself
		nodeSection: {
			if (0 != (flags & 16)) {
				for (int i = container.count(); i-- > 0;) {
					buffer.add(container.at(i));

					if (stop) {
						break nodeSection;
					}
				}
			}

			if (0 != (flags & 64)) {
				for (int i = container.size(); i-- > 0;) {
					buffer.add(container.get(i));

					// Returning here leaves out the node itself, unlike a stop in the bit 16 loop.
					if (stop) {
						return;
					}
				}
			}
		}

		if (0 != (flags & 1)) {
			buffer.add(node);
		}
	}

}
