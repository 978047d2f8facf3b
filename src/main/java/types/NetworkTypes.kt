/*
 * values(count) numbers from 1 to count in order, so values(3) gives [1, 2, 3].
 */
package types

/**
 * 上报用的网络类型编号：1 为 Wi-Fi，2 到 15 为各代移动网络，16 为未知
 */
object NetworkTypes {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
