/*
 * Declares no members of its own and only extends ServletParameters.
 */
package com.melvitra.shared.tma.iface;

import com.melvitra.shared.ServletParameters;

public interface IServlet extends ServletParameters {
}
