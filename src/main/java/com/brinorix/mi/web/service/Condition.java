package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * A condition of a schedule record; the server sends none that this library reads.
 */
public class Condition implements Serializable {
}
