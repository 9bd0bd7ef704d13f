package com.mc.cpyr.module_magic_camera.util

import android.graphics.Bitmap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Pixelates [source] (the photo shown while its result loads): its pixels are cut into square blocks, each filled
 * with its average colour, by [threadCount] tasks on [executor]; the caller keeps the picture in [result].
 */
class Pixelator(val source: Bitmap) {
    var result: Bitmap? = null

    companion object {
        val threadCount: Int = Runtime.getRuntime().availableProcessors().coerceAtLeast(1)

        val executor: ExecutorService by lazy { Executors.newFixedThreadPool(threadCount) }
    }

    class Effect {
        /**
         * One share of the work on [pixels] ([width] x [height]): pass 1 averages each row's runs of [block] pixels,
         * pass 2 then each column's runs of [block] pixels, giving the blocks' average colours. Task [index] of
         * [count] takes the rows (pass 1) or columns (pass 2) whose number modulo [count] is [index].
         */
        class PixelTask(
            private val pixels: IntArray,
            private val width: Int,
            private val height: Int,
            private val block: Int,
            private val count: Int,
            private val index: Int,
            private val pass: Int
        ) : Callable<Unit> {
            override fun call() {
                if (pass == 1) {
                    var y = index
                    while (y < height) {
                        averageRuns(y * width, 1, width)
                        y += count
                    }
                } else {
                    var x = index
                    while (x < width) {
                        averageRuns(x, width, height)
                        x += count
                    }
                }
            }

            private fun averageRuns(start: Int, step: Int, length: Int) {
                var from = 0
                while (from < length) {
                    val to = minOf(from + block, length)
                    var a = 0L; var r = 0L; var g = 0L; var b = 0L
                    for (i in from until to) {
                        val c = pixels[start + i * step]
                        a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
                    }
                    val n = to - from
                    val avg = ((a / n).toInt() shl 24) or ((r / n).toInt() shl 16) or ((g / n).toInt() shl 8) or (b / n).toInt()
                    for (i in from until to) {
                        pixels[start + i * step] = avg
                    }
                    from = to
                }
            }
        }
    }
}
