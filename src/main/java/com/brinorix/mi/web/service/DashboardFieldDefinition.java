package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * A field definition of a dashboard tab; the server sends none that this library reads.
 */
public class DashboardFieldDefinition implements Serializable {
}
