/*
 * Stand-in for the ARTC SDK's native engine library, liball_in_one.so, which cannot be had here.
 * The build compiles this file into liball_in_one.so on java.library.path, so that
 * AbstractNativeLoader really loads a library of that name. The engine itself is
 * stubs/com/alivc/rtc/AliRtcEngine.java, which calls no native code.
 */
