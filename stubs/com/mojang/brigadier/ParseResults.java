// Stand-in for brigadier's ParseResults.
package com.mojang.brigadier;

public class ParseResults<S> {
}
