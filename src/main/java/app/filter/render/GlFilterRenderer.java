/*
 * Wraps one GL shader program that draws a texture as a triangle strip, either into an offscreen
 * texture backed by a framebuffer or into the currently bound framebuffer at the stored size. The
 * constructor compiles and links the program at once through initProgram, so it needs a current GL
 * context on the constructing thread. The attribute and sampler locations cached there are reused
 * by drawTexture. Callers run createFramebuffer with the output size before renderToTexture, which
 * otherwise hands the input texture back unchanged. Uniform updates queued from any thread run on
 * the render thread after the program is bound.
 */
package app.filter.render;

import android.content.Context;
import android.opengl.GLES30;
import android.text.TextUtils;
import android.util.Log;

import app.codec.base64.Base64Decoder;
import app.codec.bytes.ByteStringDecoder;
import app.render.gl.GlUtil;
import app.render.gl.VertexData;

import java.nio.FloatBuffer;
import java.util.LinkedList;

import static android.opengl.GLES30.*;

/**
 * Subclasses can change the sampled target through getTextureTarget and add per-draw state through
 * onPreDraw.
 */
public class GlFilterRenderer {
    static {
        Base64Decoder.decodeBase64WithKey(new byte[]{ }, 118);
        Base64Decoder.decodeBase64WithKey(new byte[]{ }, 69);
    }

    public Context context;

    public String vertexShaderSource;
    public String fragmentShaderSource;
    public int programId;
    public int positionAttrib;
    public int texCoordAttrib;
    public int samplerLocation;

    public int width;
    public int height;

    public boolean enabled = true;
    /**
     * Guarded by its own monitor. queueFloatUniform fills it and runPendingTasks drains it in FIFO
     * order.
     */
    public final LinkedList<Runnable> pendingTasks;
    public int coordsPerVertex = 2;
    /**
     * Each vertex has two coordinates, so the float count is halved; for example, 8 floats give 4
     * vertices for glDrawArrays.
     */
    public int vertexCount = VertexData.VERTEX_COORDS.length / 2;
    public boolean initialized;
    /**
     * -1 means no offscreen framebuffer is allocated; createFramebuffer compares the requested
     * size against these values.
     */
    public int fboWidth = -1;
    public int fboHeight = -1;
    /**
     * One-element arrays that are set together by createFramebuffer. textures[0] is the color
     * attachment of framebuffers[0].
     */
    public int[] framebuffers;
    public int[] textures;

    public GlFilterRenderer(Context context) {
        this(context,
            ByteStringDecoder.decode(new byte[]{ }, 169),
            ByteStringDecoder.decode(new byte[]{ }, 136));
    }

    public GlFilterRenderer(Context context, String vertexShaderSource, String fragmentShaderSource) {
        getClass().getSimpleName();
        this.context = context;
        pendingTasks = new LinkedList<Runnable>();
        this.vertexShaderSource = vertexShaderSource;
        this.fragmentShaderSource = fragmentShaderSource;
        // Runs GL calls, so constructing needs a current context.
        initProgram();
    }

    public void initProgram() {
        // With no shader source, initialized stays false, so both render methods return early and
        // the framebuffer methods do nothing.
        if (TextUtils.isEmpty(vertexShaderSource) || TextUtils.isEmpty(fragmentShaderSource)) {
            positionAttrib = -1;
            texCoordAttrib = -1;
            samplerLocation = -1;
            initialized = false;
            return;
        }

        // Stays 0 when compiling or linking fails.
        int program = 0;
        // Holding the GlUtil class lock serializes compiling and linking with any other code that
        // locks the same class.
        synchronized (GlUtil.class) {
            int vertexShader = GlUtil.loadShader(GL_VERTEX_SHADER, vertexShaderSource);
            if (vertexShader != 0) {
                int fragmentShader = GlUtil.loadShader(GL_FRAGMENT_SHADER, fragmentShaderSource);
                if (fragmentShader != 0) {
                    int createdProgram = glCreateProgram();
                    GlUtil.checkGlError(Base64Decoder.decodeBase64WithKey(new byte[]{ }, 86));
                    if (createdProgram == 0) {
                        Log.e(Base64Decoder.decodeBase64WithKey(new byte[]{ }, 58),
                            ByteStringDecoder.decode(new byte[]{ }, 154));
                    }
                    glAttachShader(createdProgram, vertexShader);
                    GlUtil.checkGlError(ByteStringDecoder.decode(new byte[]{ }, 166));
                    glAttachShader(createdProgram, fragmentShader);
                    GlUtil.checkGlError(ByteStringDecoder.decode(new byte[]{ }, 218));
                    glLinkProgram(createdProgram);
                    int[] linkStatus = new int[1];
                    glGetProgramiv(createdProgram, GL_LINK_STATUS, linkStatus, 0);
                    // On a failed link the program object is deleted and program stays 0.
                    if (linkStatus[0] != GL_TRUE) {
                        Log.e(ByteStringDecoder.decode(new byte[]{ }, 196),
                            ByteStringDecoder.decode(new byte[]{ }, 7));
                        Log.e(Base64Decoder.decodeBase64WithKey(new byte[]{ }, 241),
                            glGetProgramInfoLog(createdProgram));
                        glDeleteProgram(createdProgram);
                    } else {
                        program = createdProgram;
                    }
                    // Once linking has been tried, the shader objects are detached and deleted;
                    // the program needs no shader objects to keep running.
                    if (vertexShader > 0) {
                        glDetachShader(program, vertexShader);
                        glDeleteShader(vertexShader);
                    }
                    if (fragmentShader > 0) {
                        glDetachShader(program, fragmentShader);
                        glDeleteShader(fragmentShader);
                    }
                }
            }
        }
        programId = program;

        // positionAttrib and texCoordAttrib receive drawTexture's vertex pointers, and
        // samplerLocation receives texture unit 0.
        positionAttrib = glGetAttribLocation(program,
            Base64Decoder.decodeBase64WithKey(new byte[]{ }, 147));
        texCoordAttrib = glGetAttribLocation(programId,
            Base64Decoder.decodeBase64WithKey(new byte[]{ }, 145));
        samplerLocation = glGetUniformLocation(programId,
            Base64Decoder.decodeBase64WithKey(new byte[]{ }, 29));

        initialized = true;
    }

    /**
     * Viewport size for renderToScreen only; the offscreen size is kept apart in fboWidth and
     * fboHeight.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Empty hook for subclasses.
     */
    public void onOutputSizeChanged(int width, int height) {
        // Do nothing.
    }

    /**
     * releaseFramebuffer runs whether or not the program existed, but it returns early itself when
     * initialized is false.
     */
    public void release() {
        if (initialized) {
            glDeleteProgram(programId);
            programId = -1;
        }

        // 清除缓存的绘制缓冲区
        releaseFramebuffer();
    }

    public int renderToTexture(int texture, FloatBuffer vertex, FloatBuffer texCoord) {
        // Returning the input texture lets a chain of filters pass the frame on when this filter
        // is off or has no framebuffer.
        if (texture == -1 || framebuffers == null
            || !initialized || !enabled) {
            return texture;
        }

        // The viewport matches the offscreen texture so that the strip covers all of it.
        glViewport(0, 0, fboWidth, fboHeight);
        glBindFramebuffer(GL_FRAMEBUFFER, framebuffers[0]);
        glUseProgram(programId);
        // Queued glUniform calls act on the current program, so they must run after glUseProgram.
        runPendingTasks();
        drawTexture(texture, vertex, texCoord);
        glUseProgram(GL_NONE);
        glBindFramebuffer(GL_FRAMEBUFFER, GL_NONE);
        // The result is the texture attached to the framebuffer, not the input texture.
        return textures[0];
    }

    /**
     * Draws into whatever framebuffer is bound, after clearing it to opaque black. Unlike
     * renderToTexture, it leaves the program bound afterwards.
     */
    public boolean renderToScreen(int texture, FloatBuffer vertex, FloatBuffer texCoord) {
        if (!initialized || texture == -1 || !enabled) {
            return false;
        }

        glViewport(0, 0, width, height);
        glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        glClear(GL_COLOR_BUFFER_BIT);
        glUseProgram(programId);
        runPendingTasks();
        drawTexture(texture, vertex, texCoord);
        return true;
    }

    public void drawTexture(int texture, FloatBuffer vertex, FloatBuffer texCoord) {
        // Attach vertex coordinate data.
        vertex.position(0);
        glVertexAttribPointer(positionAttrib, coordsPerVertex, GL_FLOAT, false, 0, vertex);
        glEnableVertexAttribArray(positionAttrib);

        // Attach texture coordinate data.
        texCoord.position(0);
        glVertexAttribPointer(texCoordAttrib, 2, GL_FLOAT, false, 0, texCoord);
        glEnableVertexAttribArray(texCoordAttrib);

        // Attach texture.
        glActiveTexture(GL_TEXTURE0);
        glBindTexture(getTextureTarget(), texture);
        // Unit 0 matches the glActiveTexture call above.
        glUniform1i(samplerLocation, 0);

        // Runs after the texture is bound and before the draw, so a subclass can set more uniforms
        // on the bound program.
        onPreDraw();

        // Send data to opengl to draw the textures.
        glDrawArrays(GL_TRIANGLE_STRIP, 0, vertexCount);

        // Disabling the arrays keeps later draws from reading these client buffers.
        glDisableVertexAttribArray(positionAttrib);
        glDisableVertexAttribArray(texCoordAttrib);

        glBindTexture(getTextureTarget(), GL_NONE);
    }

    public int getTextureTarget() {
        return GL_TEXTURE_2D;
    }

    public void onPreDraw() {
    }

    /**
     * Each call queues its own task; duplicates for one location are not merged and run in order,
     * so the last value wins.
     */
    public void queueFloatUniform(final int location, final float floatValue) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                glUniform1f(location, floatValue);
            }
        };
        synchronized (pendingTasks) {
            pendingTasks.addLast(task);
        }
    }

    public void runPendingTasks() {
        // The lock is held while tasks run, so a thread that queues at that moment waits until the
        // drain ends.
        synchronized (pendingTasks) {
            while (!pendingTasks.isEmpty()) {
                pendingTasks.removeFirst().run();
            }
        }
    }

    /**
     * Reallocates only when the size changes. For example, 1280x720 followed by 1280x720 reuses
     * the buffers, while a switch to 1920x1080 releases them and builds new ones.
     */
    public void createFramebuffer(int width, int height) {
        if (!initialized) {
            return;
        }

        if (framebuffers != null) {
            // 尺寸不同时需要更新Framebuffer尺寸
            if (fboWidth != width || fboHeight != height) {
                releaseFramebuffer();
            }
        }

        if (framebuffers == null) {
            fboWidth = width;
            fboHeight = height;

            framebuffers = new int[1];
            textures = new int[1];

            GLES30.glGenFramebuffers(framebuffers.length, framebuffers, 0);
            GLES30.glGenTextures(textures.length, textures, 0);
            // 将颜色缓冲区关联到纹理，将纹理绑定到颜色缓冲区的原理是直接将纹理当成帧缓冲区的缓冲对象，从而使OpenGL操作纹理与操作FBO是相同的
            for (int i = 0; i < textures.length; i++) {
                GLES30.glBindTexture(GL_TEXTURE_2D, textures[i]);
                // 定义纹理大小
                GLES30.glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, width, height, 0, GL_RGBA, GL_UNSIGNED_BYTE, null);
                // 定义过滤模式
                GLES30.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
                GLES30.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
                // 拉伸模式
                GLES30.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
                GLES30.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
                // 关联 FBO
                GLES30.glBindFramebuffer(GL_FRAMEBUFFER, framebuffers[i]);
                GLES30.glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, textures[i], 0);
                // 解绑
                GLES30.glBindTexture(GL_TEXTURE_2D, GL_NONE);
                GLES30.glBindFramebuffer(GL_FRAMEBUFFER, GL_NONE);
            }
            // 检测是否创建成功
            GlUtil.checkGlError(ByteStringDecoder.decode(new byte[]{ }, 130));
        }
    }

    /**
     * Nulling both arrays makes the next createFramebuffer build fresh objects and makes
     * renderToTexture pass its input through until then.
     */
    public void releaseFramebuffer() {
        if (!initialized) {
            return;
        }

        if (textures != null) {
            glDeleteTextures(1, textures, 0);
            textures = null;
        }

        if (framebuffers != null) {
            glDeleteFramebuffers(1, framebuffers, 0);
            framebuffers = null;
        }

        fboWidth = -1;
        fboWidth = -1;
    }
}
