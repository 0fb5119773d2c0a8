#include "FileHandlerTestCase.h"
