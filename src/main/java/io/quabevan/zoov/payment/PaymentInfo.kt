package io.quabevan.zoov.payment

/** The payment still due on a leasing contract: the one class under the payment package's name. */
typealias PaymentInfo = io.quabevan.zoov.network.model.recovery.PaymentInfo
