/*
 * Builds one puzzle: a 4x4 grid where a prompt phrase and a crossing phrase meet at one cell, plus
 * a shuffled list of answer choices. Each pass of the loop picks a column targetX and row targetY,
 * asks the cache for a prompt phrase, then for a crossing phrase given targetX and the field of
 * the prompt at targetY. After the grid is filled, queryDistractors supplies wrong choices and the
 * correct phrase is put among them at a random place. Everything is returned in one PageGroup,
 * with each step logged through Log.i.
 */
package app.cache.lazy

import android.util.Log
import app.cache.model3.PageGroup
import app.cache.model3.PageKey
import app.cache.model3.PhraseItem

/**
 * 随机选取交叉位置生成题目数据；查询未命中时重新选取，直到生成成功。
 */
internal fun ServiceLocator.buildPhraseData(): PageGroup {
    // The loop has no limit on passes; it returns only once both cache lookups give non-null.
    while (true) {
        // Both values are 0 to 3 inclusive, matching the 4x4 grid.
        val targetX = (0 until 4).random()
        val targetY = (0 until 4).random()
        val tag = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 41)
        val builder = StringBuilder()
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0Ooo(byteArrayOf(), 187, builder, targetX)
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0o00Oo(byteArrayOf(), 123, builder, targetY)
        Log.i(
            tag,
            builder.append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 244))
                .append(1.0F)
                .toString()
        )
        // A null here starts a new pass, so targetX and targetY are drawn again too.
        val promptContent = cache.queryRandomPhrase()
        Log.i(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 33),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 127) + promptContent
        )
        if (promptContent == null) {
            Log.i(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 30),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 194)
            )
            continue
        }
        // The field of the prompt at targetY becomes the answer that sits at the crossing cell.
        val correctPhrase = selectField(promptContent, targetY)
        Log.i(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 180),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 242) + correctPhrase
        )
        val originalImg = cache.queryCrossPhrase(
            targetX,
            correctPhrase,
            promptContent.title,
            1.0F
        )

        Log.i(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 167),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 220) + originalImg
        )

        if (originalImg == null) {
            Log.i(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 176),
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 127)
            )
            continue
        }

        // 4x4 网格：targetY 行取交叉词，targetX 列取原词，交叉点为正确字
        val initImages = mutableListOf<PhraseItem>()
        // Cells go in row-major order, so cell (row, col) is at index row * 4 + col. Example with
        // targetX 2 and targetY 1: index 6 holds the answer, indexes 4, 5 and 7 take
        // crossing-phrase fields 0, 1 and 3, indexes 2, 10 and 14 take prompt fields 0, 2 and 3,
        // and the other 9 cells have null text.
        for (row in 0 until 4) {
            for (col in 0 until 4) {
                // selectField(promptContent, row) here equals correctPhrase, since row is targetY.
                if (row == targetY && col == targetX) {
                    initImages.add(
                        PhraseItem(
                            text = selectField(promptContent, row),
                            isCorrect = true,
                        )
                    )
                } else if (row == targetY) {
                    val generatedImg = selectField(originalImg, col)
                    initImages.add(
                        PhraseItem(
                            text = generatedImg
                        )
                    )
                } else if (col == targetX) {
                    val promptImg = selectField(promptContent, row)
                    initImages.add(
                        PhraseItem(
                            text = promptImg
                        )
                    )
                } else {
                    initImages.add(
                        PhraseItem(
                            text = null
                        )
                    )
                }
            }
        }

        // Unlike the two lookups above, a null here ends the call with NullPointerException
        // instead of another pass.
        val overrideList = cache.queryDistractors(
            targetX,
            correctPhrase,
            3,
            1.0F
        ) ?: throw NullPointerException(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 112)
        )

        val overrideImages = mutableListOf<PageKey>()
        overrideList.forEach {
            // Each distractor keeps its order; the correct phrase is inserted afterwards.
            overrideImages.add(PageKey(0, it))
        }
        // The range includes overrideList.size, so the answer can also land last; with 3
        // distractors it takes one of 4 places.
        overrideImages.add(
            (0..overrideList.size).random(),
            PageKey(
                0,
                correctPhrase
            )
        )

        val phraseData = PageGroup(
            x = targetX,
            y = targetY,
            selfPageKey = promptContent,
            friendPageKey = originalImg,
            correctPhrase = correctPhrase,
            phraseItems = initImages,
            overridePhraseItems = overrideImages
        )

        return phraseData
    }
}
