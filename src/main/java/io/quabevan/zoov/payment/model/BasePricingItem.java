/*
 * Declares no members, so it serves only as a shared type.
 */
package io.quabevan.zoov.payment.model;

public interface BasePricingItem {
}
