/*
 * An empty interface; the service holds a field of this type, but the interface declares no
 * methods.
 */
package com.velvora.adlib.service;

public interface AdPageCallback {}
