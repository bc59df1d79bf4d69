// Stand-in for AgentWeb's IUrlLoader (not the library).
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
