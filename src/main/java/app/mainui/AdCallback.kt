package app.mainui

/**
 * The home interstitial's callback: once the ad flow ends (closed, failed or none to show), the
 * tapped tile's [action] runs.
 */
class AdCallback(val action: MainMenuAction) : adcallback.AdCallback() {

    override fun onNextAction() {
        action.invoke()
    }
}
