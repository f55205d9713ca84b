package com.brinorix.mi.web.service;

import java.io.Serializable;

/**
 * The content resource an import issue is about.
 */
public class ContentResource implements Serializable {
}
