// Stand-in for ActiveAndroid's Application: a plain android.app.Application (the app keeps no ActiveAndroid tables).
package com.activeandroid.app;

public class Application extends android.app.Application {
}
