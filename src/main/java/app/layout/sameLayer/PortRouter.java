/*
 * Writes routing results for edges into the Attribute that the shared EdgeInfoMap holds for each
 * edge: a routed mark and the port constraint kept at the source or target end.
 */
package app.layout.sameLayer;

import app.core.PortConstraint;
import app.reflect.Source;

/**
 * Sets the routed mark and the port constraints of edges.
 */
public class PortRouter {
	private final EdgeInfoMap infos;

	public PortRouter(EdgeInfoMap infos) {
		this.infos = infos;
	}

	public void markRouted(Source edge) {
		infos.get(edge).marked = true;
	}

	public void resetPorts(Source edge) {
		Attribute a = infos.get(edge);
		a.sourcePort = a.targetPort = null;
	}

	public void setPort(Source edge, boolean atSource, PortConstraint port) {
		if (atSource) infos.get(edge).sourcePort = port;
		else infos.get(edge).targetPort = port;
	}
}
