package app.network

class Identity : (Any?) -> Any? {
    companion object {
        @JvmField
        val INSTANCE = Identity()
    }

    /**
     * Returns its argument unchanged, null included; INSTANCE is shared because it holds no state.
     */
    override fun invoke(it: Any?) = it
}
