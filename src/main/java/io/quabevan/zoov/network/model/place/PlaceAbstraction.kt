package io.quabevan.zoov.network.model.place

/**
 * Common type of the entries of the address search list: a real [Place] or a special entry such
 * as "pin on map".
 */
interface PlaceAbstraction
