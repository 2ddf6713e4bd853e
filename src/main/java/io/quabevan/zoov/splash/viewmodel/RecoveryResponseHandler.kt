/*
 * Turns a successful recovery response into the next splash state and records session side
 * effects. It first saves whether restitution has started. It then walks an ordered chain of
 * delivery choice, pairing, bike mismatch, state of play and home, posting exactly one State to
 * the view model's shared LiveData. Order matters, because an earlier branch shadows the later
 * ones.
 */
package io.quabevan.zoov.splash.viewmodel

import io.quabevan.zoov.core.api._base.BaseApiResponse
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.network.model.recovery.Recovery
import io.quabevan.zoov.network.model.recovery.Trip
import io.quabevan.zoov.splash.viewmodel.SplashViewModel.State

internal class RecoveryResponseHandler(
    private val deliveryChoiceAddonAvailable: Boolean,
    private val viewModel: SplashViewModel,
    private val stateOfPlayAddonAvailable: Boolean
) : (BaseApiResponse<Recovery>) -> Unit {

    override operator fun invoke(response: BaseApiResponse<Recovery>) {
        handleRecoveryResponse(response)
    }

    private fun handleRecoveryResponse(response: BaseApiResponse<Recovery>) {
        // The response must carry a user. The !! throws when it does not, before any session state
        // is written.
        val user = response.data?.user!!
        // Only the first contract is used; an empty list counts as no contract.
        val contract = response.data?.contracts?.firstOrNull()
        val isLeasingCanceled = contract?.metadata?.leasingCanceled == true

        if (isLeasingCanceled) {
            Session.saveRestitutionStarted(
                contract?.endingAt?.time ?: 1L
            )
        } else {
            Session.saveRestitutionStarted(null)
        }

        if (contract == null && deliveryChoiceAddonAvailable) {
            Session.leasingContractExpired()
            viewModel.createStateLiveData().postValue(State.DeliveryChoice(user))
        } else if (contract?.bikeSerialNumber == null) {
            Session.leasingContractExpired()
            viewModel.createStateLiveData().postValue(State.Pairing(contract?.id, null))
        } else if (!Session.userHasBike(Session.userIdFromToken!!) || Session.bikeId != contract.bikeSerialNumber) {
            viewModel.createStateLiveData().postValue(State.Pairing(contract.id, contract.bikeSerialNumber))
        } else if (contract.metadata?.stateOfPlayStart != true && stateOfPlayAddonAvailable) {
            viewModel.createStateLiveData().postValue(State.StateOfPlay(contract.id, user.firstName, user.email))
        } else {
            viewModel.createStateLiveData().postValue(
                State.Home(
                    contract,
                    user,
                    response.data?.trip?.let { Trip.from(it) }
                )
            )
        }
    }
}
