package com.norvario.chd.data;

/**
 * Common base of the plain list-row models.
 */
public class BaseData {
}
