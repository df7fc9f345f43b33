package com.torvinix.service.service;

/**
 * 
 * Service allgemein
 *
 */

public class StandardService extends ArcService {}
