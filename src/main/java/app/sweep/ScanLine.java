package app.sweep;

import app.geom.Interval;
import app.reflect.ListNode;
import app.reflect.Ordering;
import app.reflect.Source;
import app.reflect.SpanIterator;
import app.reflect.SpanList;

/**
 * A region of the sweep that holds segments, estimated coordinates and
 * pending spans.
 */
class ScanLine extends Region {
    /**
	 * Collection of {@link Span} objects, ordered by position.
	 */
	private SpanList segments;

    /**
	 * Collections of {@link Estimate} objects, one for each side.
	 */
	private SpanList[] estimates;

    /**
	 * This region is pinned at its position.
	 */
	private boolean pinned;

    /**
     * Pending {@link Span} objects, ordered by position.
     * @see #addPending
     * @see #hasConflict
     * @see #clearPending
     */
	private SpanList pending;
	/**
	 * Becomes true only when addPending creates the pending list, and clearPending does nothing
	 * until then.
	 */
	private boolean pendingSet=false;

	/**
	 * The cached result of {@link #countCrossings}, -1 if not known.
	 */
	private int cachedCount = -1;
	
	
	/**
	 * estimates has two slots: index 0 for the lower side and index 1 for the upper side. Each
	 * list is created only when its first estimate is added.
	 */
	public ScanLine(double minBound, double maxBound, double lowerBound,
			double upperBound, boolean vertical) {
		super(minBound, maxBound, lowerBound, upperBound, vertical);
		estimates = new SpanList[2];
	}

	/**
	 * Keeps segments sorted by position. A span with the same position and source as an existing
	 * one is not added again. A new span with an equal position but a different source goes after
	 * the spans already there.
	 */
	public void addSegment(Source source, double position, double low,
			double high) {

		// Positions outside [minBound, maxBound] are dropped without notice.
		if (position < minBound() || position > maxBound()) return;

        // Orders the extent and then clips it to [lowerBound, upperBound]. For example, low 5 and
        // high 2 with lowerBound 3 gives [3, 5].
        double min = Math.min(low,high);
        high= Math.max(low,high);
        low = min;
        if (low < lowerBound()) low = lowerBound();
        if (high > upperBound()) high = upperBound();
        
        Span insert=null;

		if (segments != null) {
			boolean inserted = false;
            ListNode cell=segments.head();
            
			while (cell!=null && !inserted) {
                double existingPos=((Span)cell.getValue()).position;
                if (existingPos < position) {
                    cell=segments.next(cell);
                    continue;
                }
                if (existingPos == position) {
					// check sources
					if (((Span)cell.getValue()).source != source) {
						// not ok, continue
						cell=segments.next(cell);
						continue;
					}
					// already present for this source
					inserted = true;
					// A span for this source already sits at this position, so nothing is
					// inserted.
					continue;
				}
                inserted=true;
                
				// insert before the first larger position
				insert = new Span(source, position, low, high);
                cell=segments.insertBefore(insert,cell);
			}
			
			// Every existing position is smaller or equal, so the span is appended at the end.
			if (!inserted) {
				insert = new Span(source, position, low, high);
				segments.add(insert);
			}
			// Returns here so that a list which already exists is never replaced.
			return;
        }
        
        // no segment list found, add single segment
        
		segments = new SpanList();
        insert = new Span(source, position, low, high);
		segments.add(insert);
	}

	public void dump() {
		if (segments == null) {
			return;
		}
		System.out.println("rp = " + this);
		SpanIterator it = segments.iterator();
		while (it.hasNext()) {
			System.out.println("  reg seg = "
					+ it.current());
			// current() is read before next(), so the advance must stay at the end of the loop
			// body.
			it.next(); // update internal iterator
		}
	}

	/**
	 * Returns null rather than an empty iterator when no segment has been added, so callers must
	 * check for null.
	 */
	public SpanIterator segmentIterator() {
		if (segments != null) 
			return segments.iterator();
		else
			return null;
	}

	/**
	 * Removes at most one span of any source at this position whose low equals lowerBound (lower)
	 * or whose high equals upperBound. The exact double comparison matches spans that addSegment
	 * clipped to these bounds.
	 */
	public void removeAt(double position, boolean lower) {
		if (segments == null) return;

		final double lb = lowerBound(),
			ub = upperBound();
		boolean performed=false;
		SpanIterator it = segments.iterator();
		while (it.hasNext() && !performed) {
			Span s=(Span)it.current();
			// check if we are on the correct side
			if (((lower) ? (s.low == lb) : (s.high == ub))
					&& position == s.position) {
				segments.remove(it);
				performed=true;
			}
			it.next(); // update internal iterator
		}
	}

	/**
	 * Works like removeAt but also requires the same source.
	 */
	public void removeSegment(Source source, double position, boolean lower) {
		if (segments == null) return;

		double lb = lowerBound(),
			ub = upperBound();

		boolean performed=false;
		SpanIterator it = segments.iterator();
		while (it.hasNext() && !performed) {
			Span s=(Span)it.current();
			// check if we are on the correct side
			if (((lower) ? (s.low == lb) : (s.high == ub))
					&& (source == s.source) && (position == s.position)) {
				segments.remove(it);
				performed=true;
			}
			it.next(); // update internal iterator
		}
	}

	/**
	 * Matches by identity and removes at most one node.
	 */
	public void removeSpan(Span sp) {
		if (segments == null) return;

		boolean performed=false;
		final SpanIterator it = segments.iterator();
		while (it.hasNext() && !performed) {
			Span s=(Span)it.current();
			if (s == sp) {
				segments.remove(it);
				performed=true;
			}
			it.next(); // update internal iterator
		}
	}

	/**
	 * Returns the first span of this source whose extent reaches the chosen bound, or null if
	 * there is none.
	 */
	public Span findSegment(Source source, boolean lower) {
		if (segments == null) return null;

		double lb = lowerBound(),
			ub = upperBound();
		
		Span res=null;
		boolean performed=false;
		SpanIterator it = segments.iterator();
		while (it.hasNext() && !performed) {
			Span s=(Span)it.current();
			// check if we are on the correct side
            if (((lower) ? (s.low == lb) : (s.high == ub))
            		&& source == s.source) {
				res = s;
				performed=true;
			}
			it.next(); // update internal iterator
		}
        
        return res;
	}
	
	/**
	 * Returns the span of this source with the largest position, or null if there is none.
	 */
	public Span findFirstSegment(Source source ) {
		if (segments == null) return null;

		double lb = lowerBound(),
			ub = upperBound();
		
		Span res=null;
		boolean performed=false;
		SpanIterator it = segments.iterator();
		// no early exit: the last matching segment is returned
		while (it.hasNext()) {
			Span s=(Span)it.current();
            if (source == s.source) {
				res = s;
				performed=true;
			}
			it.next(); // update internal iterator
		}
        return res;
	}

	/**
	 * Replaces span's node with a new Span that has the same source and position. Because the list
	 * then holds a new object, the old span reference no longer matches by identity. The range
	 * comes from the start values if vertical and from the end values otherwise. For example,
	 * vertical with clipped.start 7, origin.start 4 and bounds [5, 10] gives [5, 7].
	 */
	public void updateSpan(Span span, Interval clipped, Interval origin) {
		if (segments == null) return;

		double low,high;
		if (vertical) {
			low = Math.min(clipped.start,origin.start);
            high = Math.max(clipped.start,origin.start);
		} else {
			low = Math.min(clipped.end,origin.end);
            high = Math.max(clipped.end,origin.end);
		}
		// clip to the boundaries of the ScanLine
		low=Math.max(low,lowerBound());
		high=Math.min(high,upperBound());
		
		boolean performed=false;
        Span updated = new Span(span.source,span.position,low,high);

		ListNode cell=segments.head();
		while (cell!=null && !performed) {
            Span s=(Span)cell.getValue();
            if (s == span) {
                // update this entry/element
                cell.setValue(updated);
                performed=true;
                continue;
            }
			cell=segments.next(cell);
		}

	}
	
	/**
	 * A newPos outside [minBound, maxBound], or equal to the current position, leaves the list
	 * unchanged.
	 */
	public void moveSpan(Span span, double newPos) {
		if (segments == null) return;

		if (newPos < minBound() || newPos > maxBound()) return;
        if (newPos == span.position) {
            return;
        }
		
        boolean performed=false;

        if (newPos < span.position) {
			// must be moved in up-direction:
			// traverse the list to find a proper position
			ListNode cell=segments.head();
			while (cell!=null && !performed) {
                double existingPos=((Span)cell.getValue()).position;
                if (existingPos < newPos) {
                    cell=segments.next(cell);
                    continue;
                }
                if (existingPos == newPos) {
					// check sources
					if (((Span)cell.getValue()).source != span.source) {
						// not ok, continue
						cell=segments.next(cell);
						continue;
					}
					performed=true;
					continue;
                }
                performed=true;
                
				// The position is updated just before insertion so the list stays sorted.
				Span.setPosition(span, newPos);
                segments.insertBefore(span,cell);
            }

			// and now remove the moved span's old entry from there on
			performed=false;
			while (cell!=null && !performed) {
				if (cell.getValue() == span) {
                    segments.remove(cell);
                    performed=true;
				} else
                    cell=segments.next(cell);
			}

			return;
        }
        
        // must be moved in down-direction
        
        // find entry and remove it
		ListNode cell=segments.head();
		while (cell!=null && !performed) {
			if (cell.getValue() == span) {
                segments.remove(cell);
                performed=true;
			} else
                cell=segments.next(cell);
		}

		// and now traverse down from there until newPos
		performed=false;
		while (cell!=null && !performed) {
			double existingPos=((Span)cell.getValue()).position;
			if (existingPos < newPos) {
				cell=segments.next(cell);
				continue;
			}
			if (existingPos == newPos) {
				// check sources
				if (((Span)cell.getValue()).source != span.source) {
					// not ok, continue
					cell=segments.next(cell);
					continue;
				}
				performed=true;
				continue;
			}
			performed=true;
            
            Span.setPosition(span, newPos);
			
            cell=segments.insertBefore(span,cell);
		}
		
		// No larger position exists, so span goes to the end.
		if (!performed) {
            Span.setPosition(span, newPos);
			segments.add(span);
        }
	}

	/**
	 * Returns NaN when there are no segments. Callers must test with isNaN, because NaN compares
	 * false.
	 */
	public double getLeft() {
		if (segments==null || segments.isEmpty()) return Double.NaN;

		return ((Span)segments.first()).position;
	}

	public double getRight() {
		if (segments==null || segments.isEmpty()) return Double.NaN;

		return ((Span)segments.last()).position;
	}

	public int countEstimates(boolean lower) {
		int side = lower ? 0 : 1;
		if (estimates[side]==null) return 0;

		return estimates[side].size();
	}

	/**
	 * Estimates are appended unsorted, and duplicates are allowed.
	 */
	public Estimate addEstimate(double position, double value,
                                boolean lower) {
		int side = lower ? 0 : 1;
		if (estimates[side]==null) 
			estimates[side] = new SpanList();

		Estimate estimate = new Estimate(position,
										value);
		estimates[side].add(estimate);

		return estimate;
	}

	/**
	 * Removes at most one estimate at this position on each side.
	 */
	public void removeEstimate(double position) {
		for (int i = 0; i < 2; i++) {
			if (estimates[i] != null) {
				SpanIterator it = estimates[i].iterator();
				while (it.hasNext()) {
					// remove the first estimate at this position only
					if (position == ((Estimate) it.current()).position) {
						estimates[i].remove(it);
						break;
					}
					it.next();
				}
			}
		}
	}

	/**
	 * May return null if no estimate was ever added on that side.
	 */
	public SpanList getEstimates(boolean lower) {
		int side = lower ? 0 : 1;
		return estimates[side];
	}

	public void printEstimates(boolean lower) {
		System.out.println("____DEBUG_printEstCoordsSpaceInfos()");
		int side = lower ? 0 : 1;
		if (estimates[side] == null) {
			System.out.println("  no estimated coords[" + side + "] available");
			return;
		}
		System.out.println("  estimated coords[" + side+"] = "+estimates[side]);
	}

	public void setPinned(boolean b) {
		pinned = b;
	}

	public boolean isPinned() {
		return pinned;
	}

	/**
	 * Clears the list but keeps it, so getEstimates then returns an empty list, not null.
	 */
	public void clearEstimates(boolean lower) {
		int side = lower ? 0 : 1;
		if (estimates[side] != null) estimates[side].clear();
	}

    /**
     * Adds a copy of the span, clipped to this scan line, to the pending
     * list.
     * @see #hasConflict
     */
	public void addPending(Span span) {

		// The position is checked against lowerBound and upperBound while the extent is checked
		// against minBound and maxBound, the reverse of addSegment. A span that only touches the
		// range is skipped. For example, bounds 0..10 and span -3..4 stores 0..4.
		if (span.position < lowerBound() || span.position > upperBound()) return;
		if (span.high <= minBound() || span.low >= maxBound()) return;
        
        // clip the span to the extent of this ScanLine
        double clippedLow=Math.max(minBound(),span.low);
        double clippedHigh=Math.min(maxBound(),span.high);
        
		boolean performed=false;
		if (pending != null) {
			// insert sorted by position
            
            ListNode cell=pending.head();
            
			while (cell!=null && !performed) {
                double existingPos=((Span)cell.getValue()).position;
                if (existingPos < span.position) {
                    cell=pending.next(cell);
                    continue;
                }
                if (existingPos == span.position) {
					// check sources
					if (((Span)cell.getValue()).source != span.source) {
						// not ok, continue
						cell=pending.next(cell);
						continue;
					}
					// A span of the same source at this position is already pending, so the first
					// extent is kept.
					performed = true;
					continue;
				}
                performed=true;
                
				Span ps=new Span(span.source,span.position, clippedLow, clippedHigh);
                cell=pending.insertBefore(ps,cell);
            }
			
			if (!performed) {
				Span ps=new Span(span.source,span.position, clippedLow, clippedHigh);
				pending.add(ps);
			}
            
            return;
        }
	
        // no pending list exists yet; create
        pending=new SpanList();
        Span ps=new Span(span.source,span.position,clippedLow,clippedHigh);
        pending.add(ps);
        pendingSet=true;
	}
    
    /**
     * Tests whether a pending span of a source other than
     * <code>ignoredSource</code> lies at <code>position</code> and covers
     * <code>lowest</code>. Spans are added by {@link #addPending(Span)}.
     */
    public boolean hasConflict(double lowest, double position, Source ignoredSource) {
        // if not set, return
        if (pending == null) return false;
        
        // The early stop at a larger position relies on pending being sorted by position. Both
        // ends of the range are inclusive.
        boolean res=false;
        boolean end=false;
        
        SpanIterator iter=pending.iterator();
        while (iter.hasNext() && !end) {
            Span sp=(Span)iter.current();
            
            if ((sp.position == position) && (sp.source != ignoredSource)) {
                // a span of another source is in the given row. if lowest
                // is within its range, reject insertion
                if (lowest >= sp.low && lowest <= sp.high) {
                    res=true;
                    end=true;
                }
            }
            
            if (sp.position > position) {
                // we need no longer to test; all coordinates are larger
                // and will therefore never match
                end=true;
            }
            
            iter.next();
        }
				
        return res;
    }
    
    /**
     * Clear the list of pending {@link Span} objects.
     */
    public void clearPending() {
        // Keeps the list object, so later addPending calls insert into the same list.
        if (pending != null && pendingSet) {
            pending.clear();
        }
    }

	/**
	 * Counts distinct positions, since each strictly larger position in the sorted list adds one.
	 * For example, positions 1, 1, 3 give 2. segments must be non-null. Starting pos below
	 * minBound makes the first span count.
	 */
	public int countCrossings(Ordering myOrd, Ordering ordinate) {
		if (cachedCount != -1) {
			return cachedCount;
		}
		int count = 0;
		double pos = minBound() - 1;
        
		SpanIterator it = segments.iterator();
		while (it.hasNext()) {
			Span sp = (Span) it.current();
			// Teste, ob der Knoten von Interesse ist
			if (sp.position > pos) { // weiterer Knoten in der Ebene
				// Knoten ist zu zaehlen
				pos = sp.position;
				count++;
            }
			it.next(); // update internal iterator
		}

		return count;
	}
	
}
