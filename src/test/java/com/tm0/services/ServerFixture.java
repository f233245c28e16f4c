package com.tm0.services;

import com.teamcenter.soa.client.Connection;

import java.io.IOException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import standin.PlmServer;

/**
 * Starts the stand-in PLM server in-process on a free port, once for all tests, and gives each
 * test a new connection to it. Tests share the server's store, so each names its own objects.
 */
public abstract class ServerFixture
{
    protected static PlmServer server;
    protected Connection connection;

    @BeforeAll
    static void startServer() throws IOException
    {
        // JUnit runs @BeforeAll once per test class, and the static field is shared. The null
        // check therefore lets every subclass reuse one server.
        if (server == null)
        {
            server = new PlmServer(0);
            server.start();
        }
    }

    @BeforeEach
    void connect()
    {
        // Each test gets a new connection to the same server.
        connection = new Connection(server.getHostPath());
    }

    /** A name no other test uses. */
    protected static String unique(String name)
    {
        // The nanoTime suffix keeps names apart across tests that share the store.
        return name + "-" + System.nanoTime();
    }
}
