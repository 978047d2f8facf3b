package app.ext

class ReceiverInitializer : (ReceiverScope) -> Unit {
    companion object {
        val DEFAULT = ReceiverInitializer()
    }

    /**
     * Does nothing, so applying it leaves the receiver scope unchanged.
     */
    override fun invoke(p1: ReceiverScope) {
    }
}
