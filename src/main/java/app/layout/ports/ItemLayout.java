/*
 * Gathers, from a LayoutContext and an item, what a layout strategy needs to place one condition:
 * the strategy, port specs, metrics and a copied position shape. The shape is moved to the item's
 * location relative to the context origin. computePosition and update pass this state to the
 * strategy, and update stores the strategy's result as previous for the next call.
 */
package app.layout.ports;

import app.reflect.SpanList;

/**
 * Stores the local layout information of an item.
 */
final class ItemLayout {

  final Condition condition;
  final LayoutStrategy layoutStrategy;
  final PortSpec nodeState;
  final Metrics metrics;
  app.geom.Point position;
  PortSpec previous;

  ItemLayout(LayoutContext context, ItemContext item) {
    // Item coordinates are made relative to the origin, then offset by the bounds corner. For
    // example, item x 50, origin 20 and bounds x 100 give 130.
    double transformedX = item.getX() - LayoutContext.getOriginX(context);
    double transformedY = item.getY() - LayoutContext.getOriginY(context);
    app.geom.Interval bounds = LayoutContext.getBounds(context);
    condition = (Condition) item.getItem();
    layoutStrategy = LayoutContext.getStrategy(context);
    previous = LayoutContext.getPortSpec(context);
    nodeState = LayoutContext.getNodeState(context);
    metrics = LayoutContext.getMetrics(context);
    position = new app.geom.Point(LayoutContext.getPosition(context));
    // Rotating by 2π minus the node angle is the same as rotating by minus that angle, and it
    // happens before the move.
    if (layoutStrategy.isRotated()) {
      position.rotate(2 * Math.PI - nodeState.getAngle());
    }
    position.moveTo(bounds.getX() + transformedX, bounds.getY() + transformedY);
  }

  /**
   * Metric length divided by the view zoom. For example, length 20 at zoom 2 gives 10.
   */
  double getRatio() {
    return metrics.getLength() / getScale();
  }

  double getScale() {
    return metrics.getView().getZoom();
  }

  app.geom.Interval locate(SpanList spans) {
    return metrics.locate(spans, position.getShape());
  }

  app.geom.Point computePosition() {
    EdgeDataAccess eda = condition.getEdgeAccess();
    return layoutStrategy.computePosition(position.getAnchor(), eda, eda.getSourceNode(), eda.getTargetNode(), previous);
  }

  void update() {
    previous = layoutStrategy.update(position, condition.getEdgeAccess(), previous, PortSpec.SIDE_2);
  }
}
