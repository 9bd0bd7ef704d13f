package app.diagnostics.shell

import java.io.IOException

/** Runs a shell command and gives its exit code and standard output (null when the command cannot be started). */
object ShellExecutor {
    class Result(val exitCode: Int, val output: String)

    fun execute(command: String): Result? {
        return try {
            val process = Runtime.getRuntime().exec(command)
            val output = process.inputStream.bufferedReader().use { it.readText() }
            Result(process.waitFor(), output)
        } catch (e: IOException) {
            null
        }
    }
}
