package app.core;

/** A message BarcodeMessage holds; its generated class is missing from the tree, so it holds nothing. */
public final class ResultMessage {
}
